/*
 * Concrete application class; it adds nothing to BaseSante.
 */
package com.base.sante;

public class Sante extends BaseSante {
}
