/*
 * Stores an OffsetTime as a UTC Time without offset, applied automatically, and reads it back with
 * offset UTC; Time.valueOf keeps whole seconds only.
 */
package de.renlavex.jpa.converters;

import java.sql.Time;
import java.time.OffsetTime;
import java.time.ZoneOffset;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter(autoApply = true)
public class OffsetTimeConverter
implements AttributeConverter<OffsetTime, Time>
{
  @Override
  public Time convertToDatabaseColumn(OffsetTime ot)
  {
    if (ot == null)
      return null;

    // The offset is not stored: times are normalized to UTC
    return Time.valueOf(ot.withOffsetSameInstant(ZoneOffset.UTC).toLocalTime());
  }

  @Override
  public OffsetTime convertToEntityAttribute(Time time)
  {
    if (time == null)
      return null;

    // Example: 14:30+02:00 is written as 12:30 and read as 12:30Z, the same instant with the
    // original offset lost.
    return OffsetTime.of(time.toLocalTime(), ZoneOffset.UTC);
  }
}
