/*
 * JPA entity for one e-mail address of a user, stored in EMAIL_USUARIO and linked to Usuario
 * through the LOGIN column. Its named queries return the highest stored id and every address of a
 * given user.
 */
package br.inf.id2.snrhos.dominio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * proximoID yields null when the table is empty. recuperarEmailsUsuario needs its usuario
 * parameter bound to a Usuario entity.
 */
@Entity
@Table(name = "EMAIL_USUARIO")
@NamedQueries(
{ @NamedQuery(
	name = "EmailUsuario.proximoID",
	query = "SELECT MAX(e.idEmailUsuario) FROM EmailUsuario e"),
	@NamedQuery(
		name = "EmailUsuario.recuperarEmailsUsuario",
		query = "SELECT e from EmailUsuario e where e.usuario =:usuario") })
public class EmailUsuario implements Serializable
{
	private static final long serialVersionUID = -5301918270636823072L;	

	// There is no generation strategy, so the id must be assigned before persisting.
	@Id
	@Basic(optional = false)
	@Column(name = "ID_EMAIL_USUARIO")
	private Long idEmailUsuario;

	@Column(name = "EMAIL_USUARIO")
	private String emailUsuario;

	// Many addresses may point to one user. The join matches LOGIN on both tables and may be null.
	@ManyToOne
	@JoinColumn(
		name = "LOGIN",
		referencedColumnName = "LOGIN",
		nullable = true)
	private Usuario usuario;

	public Long getIdEmailUsuario()
	{
		return idEmailUsuario;
	}

	public void setIdEmailUsuario(Long idEmailUsuario)
	{
		this.idEmailUsuario = idEmailUsuario;
	}

	public String getEmailUsuario()
	{
		return emailUsuario;
	}

	public void setEmailUsuario(String emailUsuario)
	{
		this.emailUsuario = emailUsuario;
	}

	public Usuario getUsuario()
	{
		return usuario;
	}

	public void setUsuario(Usuario usuario)
	{
		this.usuario = usuario;
	}
}
