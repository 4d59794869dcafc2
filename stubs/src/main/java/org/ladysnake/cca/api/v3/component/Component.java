// Stand-in for Cardinal Components' component.
package org.ladysnake.cca.api.v3.component;

public interface Component {
}
