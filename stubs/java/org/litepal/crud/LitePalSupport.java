package org.litepal.crud;

/**
 * Stand-in for LitePal's entity base class. Empty; its implicit public no-arg constructor lets
 * Serializable subclasses be deserialised.
 */
public class LitePalSupport {
}
