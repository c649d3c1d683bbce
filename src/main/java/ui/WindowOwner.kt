package ui

import androidx.appcompat.app.AppCompatActivity

/** The activity whose window the rate library's SystemUtils colours: the same name as base.WindowOwner. */
typealias WindowOwner = AppCompatActivity
