/* Stand-in for the MSA OAID SDK native library: empty, so that System.loadLibrary("msaoaidsec") finds it. */
