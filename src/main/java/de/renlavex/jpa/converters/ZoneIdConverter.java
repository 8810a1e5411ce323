/*
 * Stores a ZoneId as its id text and restores it with ZoneId.of, applied automatically; null stays
 * null.
 */
package de.renlavex.jpa.converters;

import java.time.ZoneId;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter(autoApply = true)
public class ZoneIdConverter
implements AttributeConverter<ZoneId, String>
{
  @Override
  public String convertToDatabaseColumn(ZoneId zone)
  {
    if (zone == null)
      return null;

    return zone.getId();
  }

  @Override
  public ZoneId convertToEntityAttribute(String string)
  {
    if (string == null)
      return null;

    // Accepts region ids such as "Europe/Berlin" and offsets such as "+02:00"; an unknown id
    // throws DateTimeException.
    return ZoneId.of(string);
  }
}
