// Stand-in under the name app.style.ItemStyle for compose-foundation's TextFieldSelectionManager (internal to
// compose-foundation); only its type is used (ComposeLambda2 kind 3 hands it to app.items.ReplacementItems).
package app.style

class ItemStyle
