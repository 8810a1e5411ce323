/*
 * Stores a URL as its ASCII URI string and rebuilds it on read, applied automatically to every URL
 * attribute; each caught failure is logged and rethrown as IllegalArgumentException.
 */
package de.renlavex.jpa.converters;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Converter(autoApply = true)
public class URLConverter
implements AttributeConverter<URL, String>
{
  private static final Logger log = LoggerFactory.getLogger(URLConverter.class);


  @Override
  public String convertToDatabaseColumn(URL url)
  {
    if (url == null)
      return null;

    try
    {
      // toASCIIString percent-encodes non-ASCII characters; a URL that is not valid URI syntax,
      // such as one containing a space, throws URISyntaxException.
      return url.toURI().toASCIIString();
    }
    catch (URISyntaxException e)
    {
      log.error("Cannot convert invalid URL \"{}\" to ASCII-string: {}", url, e.getMessage());
      throw new IllegalArgumentException(e);
    }
  }

  @Override
  public URL convertToEntityAttribute(String string)
  {
    if (string == null)
      return null;

    try
    {
      // URI.create throws IllegalArgumentException on bad syntax, and toURL does so for a relative
      // URI, so those bypass the catch; MalformedURLException is thrown for a protocol with no
      // handler.
      return URI.create(string).toURL();
    }
    catch(MalformedURLException e)
    {
      log.error("Cannot convert invalid string \"{}\" to URL: {}", string, e.getMessage());
      throw new IllegalArgumentException(e);
    }
  }
}
