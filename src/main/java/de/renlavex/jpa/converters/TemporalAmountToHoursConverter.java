/*
 * Stores a TemporalAmount as a whole count of hours in a Long column and reads it back as a
 * Duration; it is not auto-applied, so an attribute must name it in @Convert.
 */
package de.renlavex.jpa.converters;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAmount;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TemporalAmountToHoursConverter
implements AttributeConverter<TemporalAmount, Long>
{
  @Override
  public Long convertToDatabaseColumn(TemporalAmount amount)
  {
    if (amount == null)
      return null;

    // The amount's whole length in HOURS, truncated; a Period with months or years throws.
    return ChronoUnit.HOURS.between(Instant.EPOCH, Instant.EPOCH.plus(amount));
  }

  @Override
  public TemporalAmount convertToEntityAttribute(Long hours)
  {
    if (hours == null)
      return null;

    // The round trip loses the remainder: a Duration of 90 minutes is stored as 1 and read back as
    // 60 minutes.
    return Duration.ofHours(hours);
  }
}
