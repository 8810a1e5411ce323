/*
 * Stores a TemporalAmount as a whole count of microseconds in a Long column and reads it back as a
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
public class TemporalAmountToMicrosConverter
implements AttributeConverter<TemporalAmount, Long>
{
  @Override
  public Long convertToDatabaseColumn(TemporalAmount amount)
  {
    if (amount == null)
      return null;

    // The amount's whole length in MICROS, truncated; a Period with months or years throws.
    return ChronoUnit.MICROS.between(Instant.EPOCH, Instant.EPOCH.plus(amount));
  }

  @Override
  public TemporalAmount convertToEntityAttribute(Long micros)
  {
    if (micros == null)
      return null;

    // The round trip loses the remainder: a Duration of 1500 nanoseconds is stored as 1 and read
    // back as 1000 nanoseconds.
    return Duration.of(micros, ChronoUnit.MICROS);
  }
}
