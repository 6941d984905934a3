// Stand-in: components.ItemEvent, the event of components.ItemListener (no identified library).
package components;

public class ItemEvent {
}
