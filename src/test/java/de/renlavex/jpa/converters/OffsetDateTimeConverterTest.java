/*
 * Checks that OffsetDateTimeConverter stores an OffsetDateTime as a Timestamp holding the
 * wall-clock time at the offset TimeConversions supplies, and reads it back at that offset with
 * the same instant.
 */
package de.renlavex.jpa.converters;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Timestamp;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import de.renlavex.jpa.converters.TimeConversions.FixedZoneOffsetStrategy;
import de.renlavex.jpa.converters.TimeConversions.SystemDefaultZoneOffsetStrategy;

class OffsetDateTimeConverterTest
{
  private final OffsetDateTimeConverter converter = new OffsetDateTimeConverter();

  /**
   * The offset strategy is static state in TimeConversions, so it is reset after each test to keep
   * a fixed offset from reaching other tests.
   */
  @AfterEach
  void restoreDefault()
  {
    TimeConversions.setZoneOffsetStrategy(new SystemDefaultZoneOffsetStrategy());
  }

  @Test
  void storesWallTimeAtConfiguredOffset()
  {
    TimeConversions.setZoneOffsetStrategy(new FixedZoneOffsetStrategy(ZoneOffset.ofHours(1)));
    OffsetDateTime odt = OffsetDateTime.parse("2024-02-29T10:00+02:00");

    Timestamp stored = converter.convertToDatabaseColumn(odt);
    // 10:00+02:00 is 08:00Z, which is 09:00 at the configured +01:00.
    assertEquals(Timestamp.valueOf("2024-02-29 09:00:00"), stored);

    OffsetDateTime read = converter.convertToEntityAttribute(stored);
    // The value read back carries the configured +01:00 rather than the original +02:00; only the
    // instant survives the round trip.
    assertEquals(OffsetDateTime.parse("2024-02-29T09:00+01:00"), read);
    assertEquals(odt.toInstant(), read.toInstant());
  }

  @Test
  void defaultOffsetIsTheSameAllYear()
  {
    // The default TimeZone is JVM-wide, so it is restored in finally even when an assertion fails.
    TimeZone system = TimeZone.getDefault();
    try
    {
      // On any day one of these zones keeps daylight-saving time; rows are stored at standard time.
      TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
      // Berlin keeps +02:00 in July but stores at its standard +01:00, so 12:00Z becomes 13:00.
      assertEquals(Timestamp.valueOf("2024-07-01 13:00:00"),
          converter.convertToDatabaseColumn(OffsetDateTime.parse("2024-07-01T12:00Z")));
      TimeZone.setDefault(TimeZone.getTimeZone("Australia/Sydney"));
      // Sydney keeps +11:00 in January but stores at its standard +10:00, so 12:00Z becomes 22:00.
      assertEquals(Timestamp.valueOf("2024-01-01 22:00:00"),
          converter.convertToDatabaseColumn(OffsetDateTime.parse("2024-01-01T12:00Z")));
    }
    finally
    {
      TimeZone.setDefault(system);
    }
  }
}
