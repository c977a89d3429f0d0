package com.spark.sparkcloudenglish;

public final class R {}
