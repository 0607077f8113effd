// Stand-in for Brigadier (not available here): CommandDispatcher, parsing a typed line through the command tree.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    public static final String UNKNOWN = "Unknown or incomplete command, see below for error";
    private final CommandNode<S> root = new CommandNode<>("", null);

    public CommandNode<S> getRoot() { return root; }

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return root.children.get(node.name);
    }

    /**
     * Takes the first parse that succeeds, trying literals before arguments, while Brigadier
     * parses every relevant branch and keeps the best result.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        Command<S> command = parse(root, new StringReader(input), source, arguments);
        return command.run(new CommandContext<>(source, input, arguments));
    }

    private Command<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        if (!reader.canRead()) {
            if (node.command == null) throw new CommandSyntaxException(UNKNOWN);
            return node.command;
        }
        if (node != root) {
            if (reader.peek() != ' ') throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data");
            reader.skip();
        }
        int start = reader.getCursor();
        CommandSyntaxException error = null;
        for (boolean literals : new boolean[]{true, false}) {
            for (CommandNode<S> child : node.children.values()) {
                if ((child.type == null) != literals || !child.requirement.test(source)) continue;
                reader.setCursor(start);
                try {
                    if (literals) {
                        if (!reader.readUnquotedString().equals(child.name)) continue;
                    } else {
                        arguments.put(child.name, child.type.parse(reader));
                    }
                    return parse(child, reader, source, arguments);
                } catch (CommandSyntaxException e) {
                    error = e;
                    if (literals) break;
                }
            }
            if (error != null) throw error;
        }
        throw new CommandSyntaxException(node == root ? UNKNOWN : "Incorrect argument for command");
    }
}
