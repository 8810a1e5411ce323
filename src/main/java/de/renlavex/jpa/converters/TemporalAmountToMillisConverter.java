package de.renlavex.jpa.converters;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAmount;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TemporalAmountToMillisConverter
implements AttributeConverter<TemporalAmount, Long>
{
  @Override
  public Long convertToDatabaseColumn(TemporalAmount amount)
  {
    if (amount == null)
      return null;

    // Reads the amount's own MILLIS field, not a total; an amount without that unit throws.
    return amount.get(ChronoUnit.MILLIS);
  }

  @Override
  public TemporalAmount convertToEntityAttribute(Long millis)
  {
    if (millis == null)
      return null;

    // Always read back as a Duration: 1500 becomes PT1.5S.
    return Duration.ofMillis(millis);
  }
}
