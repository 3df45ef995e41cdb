/*
 * Lists where media can come from, each paired with a fixed string code exposed through getCode.
 */
package com.bravirex.sdk_components.common.models.clean;

public enum MediaSource {
    CAMERA("camera"),
    GALLERY("gallery"),
    NATIVE_CAMERA("nativeCamera");
    
    private final String code;



   MediaSource(String code) {
      this.code = code;
   }

   public final String getCode() {
      return code;
   }
}
