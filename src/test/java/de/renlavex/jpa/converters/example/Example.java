/*
 * Runs the converters end to end: a fixed +01:00 offset is set first, one Appointment is persisted
 * and committed, the persistence context is cleared, and the same row is read both raw by native
 * SQL and as an entity.
 */
package de.renlavex.jpa.converters.example;

import java.net.URL;
import java.time.Duration;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Arrays;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import de.renlavex.jpa.converters.TimeConversions;
import de.renlavex.jpa.converters.TimeConversions.FixedZoneOffsetStrategy;

/**
 * Stores one Appointment through Hibernate on an in-memory H2 database, then prints the raw
 * columns and the values read back.
 */
public class Example
{
  public static void main(String[] args) throws Exception
  {
    // Must run before persisting, as OffsetDateTimeConverter takes the offset when it converts; it
    // also changes static state for the whole JVM.
    TimeConversions.setZoneOffsetStrategy(new FixedZoneOffsetStrategy(ZoneOffset.ofHours(1)));

    EntityManagerFactory emf = Persistence.createEntityManagerFactory("example");
    EntityManager em = emf.createEntityManager();

    Appointment appointment = new Appointment();
    appointment.id = 1L;
    appointment.anniversary = MonthDay.of(2, 29);
    // Stored as 09:00, the same instant at +01:00.
    appointment.startsAt = OffsetDateTime.parse("2024-02-29T10:00+02:00");
    // Stored as 23:00, the same time in UTC.
    appointment.dailyAt = OffsetTime.parse("01:00+02:00");
    appointment.zone = ZoneId.of("Europe/Berlin");
    appointment.link = new URL("https://example.org/grüße");
    // Goes through the minutes converter named on the field, so the column holds 90.
    appointment.breakLength = Duration.ofMinutes(90);

    em.getTransaction().begin();
    em.persist(appointment);
    em.getTransaction().commit();
    // Clearing detaches the entity, so find loads it from the database through the converters
    // instead of returning the cached instance.
    em.clear();

    // A native query bypasses the converters and shows the column values as stored.
    Object[] row = (Object[]) em
        .createNativeQuery(
            "SELECT anniversary, startsAt, dailyAt, zone, link, breakLength FROM Appointment"
            + " WHERE id = ?1")
        .setParameter(1, 1L)
        .getSingleResult();
    System.out.println("stored:    " + Arrays.toString(row));

    Appointment found = em.find(Appointment.class, 1L);
    System.out.println("read back: [" + found.anniversary + ", " + found.startsAt + ", "
        + found.dailyAt + ", " + found.zone + ", " + found.link + ", " + found.breakLength + "]");

    em.close();
    emf.close();
  }
}
