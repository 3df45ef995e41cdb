package heartbeat;

import java.util.List;

/** Holds a user agent together with its used dates. */
public abstract class HeartBeatResult {

  /**
   * Both arguments must be non-null; a null either one throws NullPointerException.
   */
  public static HeartBeatResult create(String userAgent, List<String> usedDates) {
    return new HeartBeatResultValue(userAgent, usedDates);
  }

  public abstract List<String> getUsedDates();

  public abstract String getUserAgent();
}
