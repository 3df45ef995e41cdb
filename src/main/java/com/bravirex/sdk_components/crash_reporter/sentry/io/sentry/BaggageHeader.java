/*
 * Holds the name and value of an HTTP "baggage" header. The value is either given as a raw string
 * or rendered from a Baggage by toHeaderString, and the name is always "baggage".
 */
package com.bravirex.sdk_components.crash_reporter.sentry.io.sentry;

public final class BaggageHeader {

  public static final String BAGGAGE_HEADER = "baggage";
  private final String value;

  public BaggageHeader(final String headerValue) {
    this.value = headerValue;
  }

  public BaggageHeader(final Baggage baggage) {
    this.value = baggage.toHeaderString();
  }

  public String getName() {
    return BAGGAGE_HEADER;
  }

  public String getValue() {
    return value;
  }
}
