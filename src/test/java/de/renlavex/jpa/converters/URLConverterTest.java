/*
 * Checks that URLConverter stores a URL as an ASCII string, with non-ASCII characters
 * percent-encoded, and reads back an equal URL, and that it refuses text that is not a valid
 * absolute URI.
 */
package de.renlavex.jpa.converters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.URL;

import org.junit.jupiter.api.Test;

class URLConverterTest
{
  private final URLConverter converter = new URLConverter();

  @Test
  void storesAsciiStringAndReadsItBack() throws Exception
  {
    String stored = converter.convertToDatabaseColumn(new URL("https://example.org/gr\u00fc\u00dfe"));
    // ü becomes %C3%BC and ß becomes %C3%9F, their UTF-8 bytes.
    assertEquals("https://example.org/gr%C3%BC%C3%9Fe", stored);
    assertEquals(new URL(stored), converter.convertToEntityAttribute(stored));
  }

  @Test
  void rejectsInvalidUriAndRelativeString() throws Exception
  {
    // java.net.URL accepts the space, but the converter refuses it, as it does "a b" on reading
    // and "/relative", which has no scheme.
    URL invalid = new URL("https://example.org/a b");
    assertThrows(IllegalArgumentException.class, () -> converter.convertToDatabaseColumn(invalid));
    assertThrows(IllegalArgumentException.class, () -> converter.convertToEntityAttribute("a b"));
    assertThrows(IllegalArgumentException.class, () -> converter.convertToEntityAttribute("/relative"));
  }
}
