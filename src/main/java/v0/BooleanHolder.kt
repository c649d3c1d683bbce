package v0

/** A visibility flag that CallbackLambda's default kind sets from its Boolean argument. */
class BooleanHolder {
    var value: Boolean = false
}
