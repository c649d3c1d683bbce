// Stand-in for the Flutter engine's FlutterRenderer (io.flutter.embedding.engine.renderer), which no
// registry serves in a usable form. The engine is not here: no view is ever attached to a renderer, so the
// type only names what BitmapRenderView.getAttachedRenderer returns (null).
package io.flutter.embedding.engine.renderer;

public class FlutterRenderer {
}
