package de.renlavex.jpa.converters;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAmount;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class TemporalAmountToNanosConverter
implements AttributeConverter<TemporalAmount, Long>
{
  @Override
  public Long convertToDatabaseColumn(TemporalAmount amount)
  {
    if (amount == null)
      return null;

    // Reads the amount's own NANOS field, not a total; an amount without that unit throws.
    return amount.get(ChronoUnit.NANOS);
  }

  @Override
  public TemporalAmount convertToEntityAttribute(Long nanos)
  {
    if (nanos == null)
      return null;

    // Always read back as a Duration: 1500 becomes PT0.0000015S.
    return Duration.ofNanos(nanos);
  }
}
