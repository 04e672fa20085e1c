/*
 * Declares an empty, package-private class with no fields or methods.
 */
package com.melvovel.lucien.connect;

final class ConnectMarker {
}
