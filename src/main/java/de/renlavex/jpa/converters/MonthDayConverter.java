/*
 * Stores a MonthDay as ISO text and parses it back, applied automatically to every MonthDay
 * attribute; null stays null.
 */
package de.renlavex.jpa.converters;

import java.time.MonthDay;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter(autoApply = true)
public class MonthDayConverter
implements AttributeConverter<MonthDay, String>
{
  @Override
  public String convertToDatabaseColumn(MonthDay monthday)
  {
    if (monthday == null)
      return null;

    return monthday.toString();
  }

  @Override
  public MonthDay convertToEntityAttribute(String string)
  {
    if (string == null)
      return null;

    // Parses the "--MM-dd" form that toString writes, e.g. "--12-03"; any other text throws
    // DateTimeParseException.
    return MonthDay.parse(string);
  }
}
