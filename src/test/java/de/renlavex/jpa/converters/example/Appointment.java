package de.renlavex.jpa.converters.example;

import java.net.URL;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.ZoneId;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * The example's entity: one field for each autoApply converter.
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
}
