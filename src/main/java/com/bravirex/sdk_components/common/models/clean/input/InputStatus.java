/*
 * Three input states, each with an integer code: SUCCESS 200, IN_PROGRESS 100, ERROR 0.
 */
package com.bravirex.sdk_components.common.models.clean.input;

public enum InputStatus {
   SUCCESS(200),
   IN_PROGRESS(100),
   ERROR(0);

   private final int code;

   InputStatus(int code) {
      this.code = code;
   }

   public final int getCode() {
      return this.code;
   }
}
