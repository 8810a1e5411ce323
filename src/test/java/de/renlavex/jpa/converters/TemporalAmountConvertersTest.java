/*
 * Checks that each TemporalAmount converter stores the whole length of an amount as a count of its
 * unit, dropping any fraction, for both Duration and Period inputs.
 */
package de.renlavex.jpa.converters;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.Duration;
import java.time.Period;
import java.time.temporal.TemporalAmount;

import javax.persistence.AttributeConverter;

import org.junit.jupiter.api.Test;

class TemporalAmountConvertersTest
{
  /**
   * Besides the stored number, this reads that number back and stores the result again, expecting
   * the same number; it compares columns, not the amount objects.
   */
  private static void assertStores(long expected, AttributeConverter<TemporalAmount, Long> converter,
      TemporalAmount amount)
  {
    assertEquals(expected, converter.convertToDatabaseColumn(amount));
    TemporalAmount read = converter.convertToEntityAttribute(expected);
    assertEquals(expected, converter.convertToDatabaseColumn(read));
  }

  @Test
  void storesWholeLengthInUnit()
  {
    Duration hours = Duration.ofHours(36);
    // 36 hours is 1.5 days, stored as 1 since the partial day is dropped.
    assertStores(1, new TemporalAmountToDaysConverter(), hours);
    assertStores(36, new TemporalAmountToHoursConverter(), hours);
    assertStores(2160, new TemporalAmountToMinutesConverter(), hours);
    // 36 × 60 × 60 = 129600 seconds.
    assertStores(129600, new TemporalAmountToSecondsConverter(), hours);

    Duration seconds = Duration.ofMillis(1500);
    assertStores(1500, new TemporalAmountToMillisConverter(), seconds);
    assertStores(1500000, new TemporalAmountToMicrosConverter(), seconds);
    assertStores(1500000000, new TemporalAmountToNanosConverter(), seconds);
    // Minus 1.5 seconds stores as -1, so truncation goes toward zero.
    assertStores(-1, new TemporalAmountToSecondsConverter(), seconds.negated());

    assertStores(2, new TemporalAmountToDaysConverter(), Period.ofDays(2));
    // A Period of 2 days counts as 48 hours; only storing is checked here.
    assertEquals(48L, new TemporalAmountToHoursConverter().convertToDatabaseColumn(Period.ofDays(2)));
  }
}
