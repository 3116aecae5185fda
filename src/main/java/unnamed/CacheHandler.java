/*
 * Enum that ties each named device property to its 16-bit hex code, read through the code field.
 */
package unnamed;

/**
 * Device property codes.
 */
public enum CacheHandler {
   BatteryLevel(0x5001),
   CompressionSetting(0x5004),
   WhiteBalance(0x5005),
   FNumber(0x5007),
   FocusMode(0x500A),
   ExposureMeteringMode(0x500B),
   ExposureTime(0x500D),
   ExposureProgramMode(0x500E),
   MovScreenSize(0xD0A0),
   MovQuality(0xD0A7),
   NikonExposureTime(0xD100),
   NikonAutofocusMode(0xD161),
   NikonMovieRecordingState(0xD1A2),
   MovieShutterSpeed(0xD1A8),
   MovieFNumber(0xD1A9),
   MovieISO(0xD1AA),
   MovieExposureBiasCompensation(0xD1AB),
   LiveViewMovieMode(0xD1AC),
   MovieExposureMeteringMode(0xD1AF),
   ApplicationMode(0xD1F0),
   MovieFocusMode(0xD1FA),
   MovieWhiteBalance(0xD23A),
   MovieCaptureMode(0xD304),
   /**
    * Declaration order does not follow code order: ExposureIndex (0x500F) comes after
    * MovieCaptureMode (0xD304), so ordinal() cannot stand in for sorting by code.
    */
   ExposureIndex(0x500F),
   ExposureBiasCompensation(0x5010),
   StillCaptureMode(0x5013);

   public final int code;

   CacheHandler(int code) {
      this.code = code;
   }
}
