// Stand-in for reCAPTCHA's RecaptchaAction (com.google.android.recaptcha:recaptcha), the type only: the Firebase Auth
// stand-in has no reCAPTCHA helper, so no action is ever sent.
package com.google.android.recaptcha

class RecaptchaAction
