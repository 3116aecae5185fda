/*
 * Builds a static set of uppercase file extensions once at class load. It holds both still-image
 * formats such as JPG and DNG and video formats such as MP4 and MXF, so callers should uppercase
 * an extension before testing membership.
 */
package unnamed;

import java.util.Set;

public abstract class VideoExtensions {
   public static final Set videoExtensions;

   static {
      Set extensions = SetFactory.setOf(new String[]{"JPG", "JPEG", "NEF", "NRW", "RAW", "ARW", "CR2", "CR3", "DNG", "ORF", "RAF", "MOV", "MP4", "M4V", "AVI", "MPEG", "MPG", "MTS", "M2TS", "3GP", "3G2", "WMV", "MOD", "TOD", "NEV", "MXF", "LRV", "HEVC", "H265", "H264", "AVC", "NRAW"});
      videoExtensions = extensions;
   }
}
