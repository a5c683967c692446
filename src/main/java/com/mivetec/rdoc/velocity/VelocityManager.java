/*
 * Declares no fields or methods and adds nothing beyond Object.
 */
package com.mivetec.rdoc.velocity;

public class VelocityManager {
}
