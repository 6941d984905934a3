// Stand-in: components.ItemListener, a listener of no identified library, with the one member m_2 overrides.
package components;

public interface ItemListener {
    Object handle(ItemEvent event);
}
