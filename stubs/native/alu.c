/* Stand-in for the video-device native library "alu": empty, so that System.loadLibrary("alu") succeeds. */
