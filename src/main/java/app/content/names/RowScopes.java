package app.content.names;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** The RowScope the card's button row uses for weight (RowScopeInstance is internal to Kotlin callers). */
final class RowScopes {
    static final RowScope instance = RowScopeInstance.INSTANCE;

    private RowScopes() {
    }
}
