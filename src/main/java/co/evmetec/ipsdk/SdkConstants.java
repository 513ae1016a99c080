/*
 * Final class that declares no fields, methods or constructors.
 */
package co.evmetec.ipsdk;

public final class SdkConstants {}
