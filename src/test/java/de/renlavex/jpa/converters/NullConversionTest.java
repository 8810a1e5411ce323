/*
 * Passes null through both directions of every converter listed below and expects null back each
 * time, so a null attribute becomes a null column and a null column becomes a null attribute.
 */
package de.renlavex.jpa.converters;

import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import javax.persistence.AttributeConverter;

import org.junit.jupiter.api.Test;

class NullConversionTest
{
  @Test
  @SuppressWarnings({ "rawtypes", "unchecked" })
  void nullInGivesNullOut()
  {
    // The raw AttributeConverter type lets converters with different attribute and column types
    // share one list and accept a plain null; the suppressed warnings cover those raw calls.
    for (AttributeConverter converter : Arrays.<AttributeConverter>asList(
        new MonthDayConverter(), new OffsetDateTimeConverter(), new OffsetTimeConverter(),
        new URLConverter(), new ZoneIdConverter(), new TemporalAmountToDaysConverter(),
        new TemporalAmountToHoursConverter(), new TemporalAmountToMinutesConverter(),
        new TemporalAmountToSecondsConverter(), new TemporalAmountToMillisConverter(),
        new TemporalAmountToMicrosConverter(), new TemporalAmountToNanosConverter()))
    {
      assertNull(converter.convertToDatabaseColumn(null));
      assertNull(converter.convertToEntityAttribute(null));
    }
  }
}
