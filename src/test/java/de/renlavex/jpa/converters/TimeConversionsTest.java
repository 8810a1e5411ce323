/*
 * Checks that strategies passed to the TimeConversions setters decide what getZoneId and
 * getZoneOffset return, and that both setters refuse null with IllegalArgumentException.
 */
package de.renlavex.jpa.converters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.time.ZoneId;
import java.time.ZoneOffset;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import de.renlavex.jpa.converters.TimeConversions.FixedZoneIdStrategy;
import de.renlavex.jpa.converters.TimeConversions.FixedZoneOffsetStrategy;
import de.renlavex.jpa.converters.TimeConversions.SystemDefaultZoneIdStrategy;
import de.renlavex.jpa.converters.TimeConversions.SystemDefaultZoneOffsetStrategy;

class TimeConversionsTest
{
  /**
   * Both strategies are static, so each is set back to its system-default strategy after every
   * test to keep the fixed values from affecting other tests.
   */
  @AfterEach
  void restoreDefaults()
  {
    TimeConversions.setZoneIdStrategy(new SystemDefaultZoneIdStrategy());
    TimeConversions.setZoneOffsetStrategy(new SystemDefaultZoneOffsetStrategy());
  }

  @Test
  void fixedStrategiesAreWhatTheGettersReturn()
  {
    TimeConversions.setZoneIdStrategy(new FixedZoneIdStrategy(ZoneId.of("Asia/Tokyo")));
    TimeConversions.setZoneOffsetStrategy(new FixedZoneOffsetStrategy(ZoneOffset.ofHours(-5)));
    // A fixed strategy returns exactly the zone and offset it was built with.
    assertEquals(ZoneId.of("Asia/Tokyo"), TimeConversions.getZoneId());
    assertEquals(ZoneOffset.ofHours(-5), TimeConversions.getZoneOffset());
  }

  @Test
  void nullStrategyIsRefused()
  {
    // Each setter throws instead of accepting null as a strategy.
    assertThrows(IllegalArgumentException.class, () -> TimeConversions.setZoneIdStrategy(null));
    assertThrows(IllegalArgumentException.class, () -> TimeConversions.setZoneOffsetStrategy(null));
  }
}
