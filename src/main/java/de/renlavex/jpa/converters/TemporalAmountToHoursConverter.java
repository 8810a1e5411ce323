package de.renlavex.jpa.converters;

import java.time.Duration;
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

    // Reads the amount's own HOURS field, not a total; an amount without that unit throws.
    return amount.get(ChronoUnit.HOURS);
  }

  @Override
  public TemporalAmount convertToEntityAttribute(Long hours)
  {
    if (hours == null)
      return null;

    // Always read back as a Duration: 36 becomes PT36H.
    return Duration.ofHours(hours);
  }
}
