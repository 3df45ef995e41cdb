package heartbeat;

import dispatch.CallbackEvent;

/** Provides the heartbeat header token. */
public interface HeartBeatTokenSource {
  /**
   * The header value arrives through a CallbackEvent, not as a direct return.
   */
  CallbackEvent<String> heartBeatHeader();
}
