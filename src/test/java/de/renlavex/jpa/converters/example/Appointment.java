package de.renlavex.jpa.converters.example;

import java.net.URL;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.time.temporal.TemporalAmount;

import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;

import de.renlavex.jpa.converters.TemporalAmountToMinutesConverter;

/**
 * The example's entity: one field for each autoApply converter and one that names a
 * TemporalAmount converter.
 */
@Entity
public class Appointment
{
  @Id
  Long id;
  MonthDay anniversary;
  OffsetDateTime startsAt;
  OffsetTime dailyAt;
  ZoneId zone;
  URL link;
  @Convert(converter = TemporalAmountToMinutesConverter.class)
  TemporalAmount breakLength;
}
