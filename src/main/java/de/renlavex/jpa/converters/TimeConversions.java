/*
 * Holds two process-wide, replaceable strategies that supply the ZoneId and the ZoneOffset used
 * for time conversions, both starting from the system default zone. OffsetDateTimeConverter asks
 * getZoneOffset on every conversion, so a strategy set through setZoneOffsetStrategy affects all
 * later reads and writes, including values written under the earlier one. The fixed strategies
 * return the zone or offset they were built with, while the system-default ones consult the JVM
 * default zone on each call.
 */
package de.renlavex.jpa.converters;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;

public class TimeConversions
{
  /**
   * Static and shared by all callers; both start non-null and the setters reject null, so the
   * getters always have a strategy to delegate to.
   */
  private static ZoneIdStrategy zoneStrategy = new SystemDefaultZoneIdStrategy();
  private static ZoneOffsetStrategy offsetStrategy = new SystemDefaultZoneOffsetStrategy();


  public static ZoneId getZoneId()
  {
    return zoneStrategy.getZoneId();
  }

  public static ZoneOffset getZoneOffset()
  {
    return offsetStrategy.getZoneOffset();
  }

  public static void setZoneIdStrategy(ZoneIdStrategy strategy)
  {
    if (strategy == null)
      throw new IllegalArgumentException("Strategy must not be null!");

    zoneStrategy = strategy;
  }

  public static void setZoneOffsetStrategy(ZoneOffsetStrategy strategy)
  {
    if (strategy == null)
      throw new IllegalArgumentException("Strategy must not be null!");

    offsetStrategy = strategy;
  }


  public interface ZoneIdStrategy
  {
    ZoneId getZoneId();
  }

  public static class SystemDefaultZoneIdStrategy
  implements ZoneIdStrategy
  {
    @Override
    public ZoneId getZoneId()
    {
      return ZoneId.systemDefault();
    }
  }

  public static class FixedZoneIdStrategy
  implements ZoneIdStrategy
  {
    private final ZoneId zone;

    public FixedZoneIdStrategy(ZoneId zone)
    {
      this.zone = zone;
    }

    @Override
    public ZoneId getZoneId()
    {
      return zone;
    }
  }


  public interface ZoneOffsetStrategy
  {
    ZoneOffset getZoneOffset();
  }

  public static class SystemDefaultZoneOffsetStrategy
  implements ZoneOffsetStrategy
  {
    @Override
    public ZoneOffset getZoneOffset()
    {
      // The standard offset, without daylight saving, so a value written in winter and read in
      // summer keeps its instant.
      return ZoneId.systemDefault().getRules().getStandardOffset(Instant.now());
    }
  }

  public static class FixedZoneOffsetStrategy
  implements ZoneOffsetStrategy
  {
    private final ZoneOffset offset;

    public FixedZoneOffsetStrategy(ZoneOffset offset)
    {
      this.offset = offset;
    }

    @Override
    public ZoneOffset getZoneOffset()
    {
      return offset;
    }
  }
}
