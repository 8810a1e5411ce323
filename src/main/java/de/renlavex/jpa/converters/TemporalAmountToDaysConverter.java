package de.renlavex.jpa.converters;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAmount;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TemporalAmountToDaysConverter
implements AttributeConverter<TemporalAmount, Long>
{
  @Override
  public Long convertToDatabaseColumn(TemporalAmount amount)
  {
    if (amount == null)
      return null;

    // Reads the amount's own DAYS field, not a total; an amount without that unit throws.
    return amount.get(ChronoUnit.DAYS);
  }

  @Override
  public TemporalAmount convertToEntityAttribute(Long days)
  {
    if (days == null)
      return null;

    // A day counts as exactly 24 hours: 2 becomes PT48H.
    return Duration.ofDays(days);
  }
}
