/*
 * Stores an OffsetDateTime as a Timestamp of local time at the offset TimeConversions supplies,
 * and reattaches that offset on read; the column itself holds no offset.
 */
package de.renlavex.jpa.converters;

import java.sql.Timestamp;
import java.time.OffsetDateTime;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter(autoApply = true)
public class OffsetDateTimeConverter
implements AttributeConverter<OffsetDateTime, Timestamp>
{
  @Override
  public Timestamp convertToDatabaseColumn(OffsetDateTime odt)
  {
    if (odt == null)
      return null;

    // Shifting before dropping the offset keeps the instant: with offset +01:00, 10:00+03:00 is
    // stored as 08:00 and read back as 08:00+01:00.
    return Timestamp.valueOf(
        odt.withOffsetSameInstant(TimeConversions.getZoneOffset()).toLocalDateTime());
  }

  @Override
  public OffsetDateTime convertToEntityAttribute(Timestamp ts)
  {
    if (ts == null)
      return null;

    return OffsetDateTime.of(ts.toLocalDateTime(), TimeConversions.getZoneOffset());
  }
}
