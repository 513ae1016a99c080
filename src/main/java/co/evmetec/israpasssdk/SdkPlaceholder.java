/*
 * Final class with no members; only the type is declared.
 */
package co.evmetec.israpasssdk;

public final class SdkPlaceholder {}
