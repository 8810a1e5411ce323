package de.renlavex.jpa.converters;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAmount;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TemporalAmountToSecondsConverter
implements AttributeConverter<TemporalAmount, Long>
{
  @Override
  public Long convertToDatabaseColumn(TemporalAmount amount)
  {
    if (amount == null)
      return null;

    // Reads the amount's own SECONDS field, not a total; an amount without that unit throws.
    return amount.get(ChronoUnit.SECONDS);
  }

  @Override
  public TemporalAmount convertToEntityAttribute(Long seconds)
  {
    if (seconds == null)
      return null;

    // Always read back as a Duration: 90 becomes PT1M30S.
    return Duration.ofSeconds(seconds);
  }
}
