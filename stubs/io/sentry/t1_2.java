// Stand-in for Sentry's SentryLevel under its obfuscated name; ILogger.e/l convert it to SentryLevel by name.
package io.sentry;

public enum t1_2 { DEBUG, WARNING }
