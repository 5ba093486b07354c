package command;

/** What a command client subscribes to. */
public enum CommandType {
    Status, Groups, GroupOnly
}
