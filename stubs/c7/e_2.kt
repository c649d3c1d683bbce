// Stand-in for the Flutter embedding's BinaryMessenger.TaskQueue under its shrunk name (the Flutter
// engine is not served). A queue the stand-in messenger hands out; it runs nothing.
package c7

interface e_2
