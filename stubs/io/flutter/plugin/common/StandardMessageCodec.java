// Stand-in for the Flutter embedding's StandardMessageCodec; values pass through undecoded.
package io.flutter.plugin.common;

public class StandardMessageCodec {
  public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
