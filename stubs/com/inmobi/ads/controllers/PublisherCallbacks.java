// Stand-in for the InMobi SDK's publisher callback type (CONVENTIONS 2.6, 4): only named by a cast in
// app.calendar.MultiActionLambda kind 1. Nothing in the app makes one.
package com.inmobi.ads.controllers;

public class PublisherCallbacks {
}
