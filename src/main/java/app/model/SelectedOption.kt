package app.model

/**
 * The value StateUpdateListener kind 20 stores in its state (built by no caller in the build). Nothing shows what an
 * option holds, so it is only the type the state is set to (a guess).
 */
class SelectedOption
