/*
 * Checks that MonthDayConverter writes a MonthDay as its ISO text, such as --02-29 for February
 * 29, and parses only that form back.
 */
package de.renlavex.jpa.converters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.time.DateTimeException;
import java.time.MonthDay;

import org.junit.jupiter.api.Test;

class MonthDayConverterTest
{
  private final MonthDayConverter converter = new MonthDayConverter();

  @Test
  void storesIsoTextAndReadsItBack()
  {
    assertEquals("--02-29", converter.convertToDatabaseColumn(MonthDay.of(2, 29)));
    assertEquals(MonthDay.of(2, 29), converter.convertToEntityAttribute("--02-29"));
  }

  @Test
  void rejectsOtherFormats()
  {
    // The text "02-29" lacks the leading "--" of the ISO form, so parsing throws
    // DateTimeException.
    assertThrows(DateTimeException.class, () -> converter.convertToEntityAttribute("02-29"));
  }
}
