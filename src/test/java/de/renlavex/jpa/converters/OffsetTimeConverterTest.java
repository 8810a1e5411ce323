/*
 * Checks that OffsetTimeConverter stores the time of day converted to UTC and reads it back with
 * offset Z.
 */
package de.renlavex.jpa.converters;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Time;
import java.time.OffsetTime;

import org.junit.jupiter.api.Test;

class OffsetTimeConverterTest
{
  private final OffsetTimeConverter converter = new OffsetTimeConverter();

  @Test
  void storesUtcTimeOfDay()
  {
    Time stored = converter.convertToDatabaseColumn(OffsetTime.parse("01:00+02:00"));
    // 01:00+02:00 is 23:00 UTC; the wrap into the previous day is not kept.
    assertEquals(Time.valueOf("23:00:00"), stored);
    assertEquals(OffsetTime.parse("23:00Z"), converter.convertToEntityAttribute(stored));
  }
}
