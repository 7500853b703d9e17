/*
 * Declares an empty class with no fields or methods.
 */
package br.inf.id2.snrhos.util;

public class DesEncrypt {

}
