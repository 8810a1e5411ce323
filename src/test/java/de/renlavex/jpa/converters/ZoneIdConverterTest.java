/*
 * Checks that ZoneIdConverter stores a zone's ID text unchanged and parses it back, for both a
 * region ID and an offset ID, and refuses an unknown region.
 */
package de.renlavex.jpa.converters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.time.DateTimeException;
import java.time.ZoneId;

import org.junit.jupiter.api.Test;

class ZoneIdConverterTest
{
  private final ZoneIdConverter converter = new ZoneIdConverter();

  @Test
  void storesIdAndReadsItBack()
  {
    for (String id : new String[] { "Europe/Berlin", "+02:00" })
    {
      assertEquals(id, converter.convertToDatabaseColumn(ZoneId.of(id)));
      assertEquals(ZoneId.of(id), converter.convertToEntityAttribute(id));
    }
  }

  @Test
  void refusesUnknownId()
  {
    // The ID is well-formed as a region but unknown, so parsing throws DateTimeException.
    assertThrows(DateTimeException.class, () -> converter.convertToEntityAttribute("Mars/Olympus"));
  }
}
